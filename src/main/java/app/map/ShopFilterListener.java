package app.map;

import app.account.UserSession;

/**
 * Told once the shop-search map is ready, with the map to put the shop markers on.
 */
public interface ShopFilterListener {
   void onMapReady(UserSession map);
}
