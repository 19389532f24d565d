// Stand-in for the Persona.ly SDK, not served here: records the placement and user id; showOffers() only logs.
package ly.persona.sdk;

import android.content.Context;
import android.util.Log;

public class PersonaSdk {
    public static String placementId;
    public static String userId;

    public static void init(Context context, String placement, String user) {
        placementId = placement;
        userId = user;
    }

    public static void showOffers() {
        Log.i("Persona.ly", "would show the offers of " + placementId);
    }
}
