/*
 * Reads the required expense_codes string from a navigation Bundle into the arguments map; the
 * getter, equals, hashCode and toString all work from that map.
 */
package app.payment.business;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExpenseCodesFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static ExpenseCodesFragmentArgs fromBundle(Bundle bundle) {
    ExpenseCodesFragmentArgs __result = new ExpenseCodesFragmentArgs();
    // Sets the class loader the Bundle uses if it must instantiate stored values while unpacking.
    bundle.setClassLoader(ExpenseCodesFragmentArgs.class.getClassLoader());
    // Absence of the key and a null value both end in IllegalArgumentException, so a returned
    // instance always carries a non-null expense_codes string.
    if (bundle.containsKey("expense_codes")) {
      String expenseCodes;
      expenseCodes = bundle.getString("expense_codes");
      if (expenseCodes == null) {
        throw new IllegalArgumentException("Argument \"expense_codes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("expense_codes", expenseCodes);
    } else {
      throw new IllegalArgumentException("Required argument \"expense_codes\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getExpenseCodes() {
    return (String) arguments.get("expense_codes");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ExpenseCodesFragmentArgs.class != object.getClass()) {
        return false;
    }
    ExpenseCodesFragmentArgs that = (ExpenseCodesFragmentArgs) object;
    // Comparing key presence first keeps an instance lacking the key unequal to one holding it,
    // even if both getters yield null.
    if (arguments.containsKey("expense_codes") != that.arguments.containsKey("expense_codes")) {
      return false;
    }
    if (getExpenseCodes() != null ? !getExpenseCodes().equals(that.getExpenseCodes()) : that.getExpenseCodes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // This works out to 31 plus the string's hash, or 31 alone for null, which matches equals.
    result = 31 * result + (getExpenseCodes() != null ? getExpenseCodes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExpenseCodesFragmentArgs{"
        + "expenseCodes=" + getExpenseCodes()
        + "}";
  }
}
