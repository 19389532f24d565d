/*
 * Callback with one method that receives a status string.
 */
package com.apps.cashgator.interfaces;

public interface UpdatePointsView {
    void onUpdatePointsView(String status);
}
