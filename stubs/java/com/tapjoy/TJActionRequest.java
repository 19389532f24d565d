// Stand-in for the Tapjoy SDK, not served here: a purchase or reward request.
package com.tapjoy;

public interface TJActionRequest {
}
