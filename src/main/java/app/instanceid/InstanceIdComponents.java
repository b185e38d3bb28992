/*
 * Stateless object with two shared instances. d passes the container to Registrar's component
 * lambda and returns its result. zza returns the value reached through k8_2.t.f, and isEqual
 * compares two ints by value.
 */
package app.instanceid;

import com.google.firebase.iid.Registrar;

import h9.k8_2;

import sc.d_2;

import app.measurement.d0_2;
import app.measurement.e0_2;
import app.measurement.f0_2;

public final class InstanceIdComponents implements sc.g_2, d0_2 {
    public static final sc.g_2 COMPONENT_FACTORY = new InstanceIdComponents();
    public static final InstanceIdComponents INSTANCE = new InstanceIdComponents();

    @Override
    public Object d(d_2 container) {
        return Registrar._lambda$getComponents$1$Registrar(container);
    }

    @Override
    public Object zza() {
        e0_2<Long> keyToFetch = f0_2.c;
        return k8_2.t.f.zza().zza();
    }

    public static final boolean isEqual(int str1, int str2) {
        return str1 == str2;
    }
}
