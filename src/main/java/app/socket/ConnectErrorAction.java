package app.socket;

import co.q_2;

public final class ConnectErrorAction extends oo.j_2 implements no.l_2 {
    public static final ConnectErrorAction instance = new ConnectErrorAction();

    public ConnectErrorAction() {
        super(1);
    }

    @Override
    public Object E(Object object) {
        if (((Exception) object) == null) {
            SocketProvider.INSTANCE.disconnect(ResetStateAction.instance);
        }
        return q_2.a;
    }
}
