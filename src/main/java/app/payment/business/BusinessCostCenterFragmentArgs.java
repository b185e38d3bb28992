/*
 * Reads the required cost_centers string out of a navigation Bundle and keeps it in the arguments
 * map, which fromBundle fills and the getter, equals, hashCode and toString then read.
 */
package app.payment.business;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BusinessCostCenterFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static BusinessCostCenterFragmentArgs fromBundle(Bundle bundle) {
    BusinessCostCenterFragmentArgs __result = new BusinessCostCenterFragmentArgs();
    // Gives the Bundle this class's loader for any values it has to instantiate while unpacking.
    bundle.setClassLoader(BusinessCostCenterFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, so any instance
    // this returns holds a non-null cost_centers string.
    if (bundle.containsKey("cost_centers")) {
      String costCenters;
      costCenters = bundle.getString("cost_centers");
      if (costCenters == null) {
        throw new IllegalArgumentException("Argument \"cost_centers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cost_centers", costCenters);
    } else {
      throw new IllegalArgumentException("Required argument \"cost_centers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCostCenters() {
    return (String) arguments.get("cost_centers");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || BusinessCostCenterFragmentArgs.class != object.getClass()) {
        return false;
    }
    BusinessCostCenterFragmentArgs that = (BusinessCostCenterFragmentArgs) object;
    // Key presence is compared before the value, so an instance without the key never equals one
    // that has it, even when both getters return null.
    if (arguments.containsKey("cost_centers") != that.arguments.containsKey("cost_centers")) {
      return false;
    }
    if (getCostCenters() != null ? !getCostCenters().equals(that.getCostCenters()) : that.getCostCenters() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, this is 31 plus the string's hash, or just 31 for a null value, so equal
    // values give equal hashes.
    result = 31 * result + (getCostCenters() != null ? getCostCenters().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BusinessCostCenterFragmentArgs{"
        + "costCenters=" + getCostCenters()
        + "}";
  }
}
