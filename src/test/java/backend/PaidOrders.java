package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Test code only: marks an order of the backend replacement paid, which no payment here does. */
public final class PaidOrders {

    private PaidOrders() {
    }

    public static void markPaid(State st, String orderId) {
        synchronized (st) {
            State.Order o = st.orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            if (o.status.equals("PAID")) return;
            o.status = "PAID"; o.paymentTime = State.now();
            State.Pkg k = null;
            for (State.Pkg x : st.platforms.get(o.platformCode).pkgs) if (x.packageId.equals(o.packageId)) k = x;
            State.CertEntry e = CertApi.entry(st, o.certType, o.orgId, o.userId, o.certCode, o.certAlgorithm, true);
            long base = Math.max(System.currentTimeMillis(), e.platformExpiry.getOrDefault(o.platformCode, 0L));
            Calendar c = Calendar.getInstance(); c.setTimeInMillis(base); c.add(Calendar.MONTH, k == null ? 12 : k.months);
            e.platformExpiry.put(o.platformCode, c.getTimeInMillis());
            e.payOrderId = o.orderId;
            // A new purchase replaces the identity check done for the previous period.
            e.operationType = ""; e.orderStatus = ""; e.orderStatusDesc = ""; e.orderSn = "";
            st.notify(o.userId, "支付成功", "订单" + o.serialNumber + "已支付，请前往证书管理下载证书。", "00", o.orgId, "");
        }
    }

    /** Orders of a user (by phone), newest last. */
    public static List<String> orderIds(State st, String phone) {
        synchronized (st) {
            State.User u = st.userByPhone(phone); List<String> r = new ArrayList<>();
            if (u != null) for (State.Order o : st.orders.values()) if (o.userId.equals(u.userId)) r.add(o.orderId);
            return r;
        }
    }
}
