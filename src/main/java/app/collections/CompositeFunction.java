package app.collections;

import runtime.h_2;

import no.e_2;
import no.f_2;
import no.g_2;
import no.i_2;
import no.j_2;
import no.k_2;
import no.m_2;
import no.n_2;
import no.p;
import no.q_2;
import no.r_2;
import no.s_2;
import no.t_2;
import no.u_2;
import no.v_2;
import no.w_2;

/**
 * A overload of all callable interfaces
 */

public interface CompositeFunction extends
        p<h_2, Integer, Object>,
        q_2<Object, h_2, Integer, Object>,
        r_2<Object, Object, h_2, Integer, Object>,
        s_2<Object, Object, Object, h_2, Integer, Object>,
        t_2<Object, Object, Object, Object, h_2, Integer, Object>,
        u_2<Object, Object, Object, Object, Object, h_2, Integer, Object>,
        v_2<Object, Object, Object, Object, Object, Object, h_2, Integer, Object>,
        w_2<Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Object>,
        no.b_2<Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Object>,
        no.c_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Object>,
        e_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object>,
        f_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object>,
        g_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object>,
        no.h_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object>,
        i_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object>,
        j_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object>,
        k_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object>,
        m_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object>,
        n_2<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, h_2, Integer, Integer, Object> {
}
