// Stand-in for the Adxmi SDK, not served here: the orders that earned points, each with its message.
package net.adxmi.android.os;

import java.util.ArrayList;

public class EarnPointsOrderList extends ArrayList<EarnPointsOrderList.Order> {
    public static class Order {
        private final String message;

        public Order(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
