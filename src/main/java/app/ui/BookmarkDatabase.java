/*
 * Stores bookmarked shops in one local SQLite table and converts between its rows and ShopItem
 * objects. Insert, update and delete each open the writable database, work inside a transaction,
 * and close the database in finally. queryBookmarks runs SQL supplied by the caller and maps each
 * row back by column position. The read and write methods are synchronized on the instance, so
 * calls through one helper object run one at a time. The framework calls onCreate and onUpgrade to
 * build the table on first open and to rebuild it when the version rises.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class BookmarkDatabase extends SQLiteOpenHelper {
   public BookmarkDatabase(Activity activity) {
      // The database file is named "tup_range" at schema version 1. Raising the version makes the
      // framework call onUpgrade, which discards every saved bookmark.
      super(activity, "tup_range", null, 1);
   }

   /**
    * whereArgs must supply exactly one value for the single placeholder. Every row whose shopidx
    * equals it is removed, and a value that matches nothing deletes nothing.
    */
   public final synchronized void deleteBookmark(String[] whereArgs) {
      SQLiteDatabase db = this.getWritableDatabase();

      try {
         db.beginTransaction();
         db.delete("table_shop_bookmark", "shopidx=?", whereArgs);
         db.setTransactionSuccessful();
      } catch (SQLException e) {
         e.printStackTrace();
      } finally {
         // endTransaction commits only when setTransactionSuccessful ran, so after an SQLException
         // the change is rolled back and the table is left as it was.
         db.endTransaction();
         db.close();
      }

   }

   /**
    * Adds a new row on each call. The table has no unique constraint on shopidx, so bookmarking
    * the same shop twice stores two rows.
    */
   public final synchronized void insertBookmark(ShopItem item) {
      SQLiteDatabase db = this.getWritableDatabase();

      try {
         db.beginTransaction();
         ContentValues values = new ContentValues();
         values.put("shopidx", item.shopCode);
         values.put("name", item.shopName);
         // The category value goes into the column named image, and queryBookmarks reads that
         // column back into category.
         values.put("image", item.category);
         values.put("tel", item.shopPhone);
         // Both address parts are joined with a newline into one column, and queryBookmarks splits
         // on that newline to rebuild them.
         values.put("address", item.addressPart1 + "\n" + item.addressPart2);
         values.put("latitude", item.latitude);
         values.put("longitude", item.longitude);
         values.put("weekdayOpenTime", item.openStart1);
         values.put("weekdayCloseTime", item.openEnd1);
         values.put("weekendOpenTime", item.openStart2);
         values.put("weekendCloseTime", item.openEnd2);
         db.insert("table_shop_bookmark", null, values);
         db.setTransactionSuccessful();
      } catch (SQLException e) {
         e.printStackTrace();
      } finally {
         db.endTransaction();
         db.close();
      }

   }

   /**
    * sql must select all twelve columns in table order, because rows are read by index 1 to 11 and
    * index 0 (idx) is skipped. An error ends the loop early and the rows built so far are
    * returned, so an empty list can mean either no rows or a failed query.
    */
   public final synchronized ArrayList queryBookmarks(String sql) {
      ArrayList items = new ArrayList();
      Cursor cursor = null;

      try {
         SQLiteDatabase db = this.getWritableDatabase();
         cursor = db.rawQuery(sql, null);
         if (cursor != null && cursor.moveToFirst()) {
            do {
               String code = cursor.getString(1);
               String name = cursor.getString(2);
               String image = cursor.getString(3);
               String tel = cursor.getString(4);
               String address = cursor.getString(5);
               String latitude = cursor.getString(6);
               String longitude = cursor.getString(7);
               String weekdayOpenTime = cursor.getString(8);
               String weekdayCloseTime = cursor.getString(9);
               String weekendOpenTime = cursor.getString(10);
               String weekendCloseTime = cursor.getString(11);
               ShopItem item = new ShopItem();
               item.shopCode = code;
               item.shopName = name;
               item.category = image;
               item.shopPhone = tel;
               // For example, "A\nB" splits into two parts. "A\n", with an empty second part,
               // splits into one part because trailing empty strings are dropped, so the whole
               // stored string, newline included, becomes addressPart1. A null address throws
               // NullPointerException, which the catch below handles.
               String[] parts = address.split("\n");
               if (parts.length == 2) {
                  item.addressPart1 = parts[0];
                  item.addressPart2 = parts[1];
               } else {
                  item.addressPart1 = address;
                  item.addressPart2 = "";
               }

               item.latitude = latitude;
               item.longitude = longitude;
               item.openStart1 = weekdayOpenTime;
               item.openEnd1 = weekdayCloseTime;
               item.openStart2 = weekendOpenTime;
               item.openEnd2 = weekendCloseTime;
               items.add(item);
            } while (cursor.moveToNext());
         }
      } catch (SQLException e) {
         e.printStackTrace();
      } catch (NullPointerException e) {
         e.printStackTrace();
      } finally {
         // Closing the cursor in finally releases it on every path, including both caught
         // exceptions.
         if (cursor != null) {
            cursor.close();
         }

      }

      return items;
   }

   public final void onCreate(SQLiteDatabase db) {
      try {
         // idx is the autoincrement key at column 0. The eleven TEXT columns follow in the order
         // queryBookmarks reads them.
         db.execSQL("CREATE TABLE IF NOT EXISTS table_shop_bookmark (idx integer primary key autoincrement not null, shopidx TEXT, name TEXT, image TEXT, tel TEXT, address TEXT, latitude TEXT, longitude TEXT, weekdayOpenTime TEXT, weekdayCloseTime TEXT, weekendOpenTime TEXT, weekendCloseTime TEXT )");
      } catch (SQLException e) {
         e.printStackTrace();
      }
   }

   /**
    * Ignores both version numbers. It drops the table and recreates it empty, so any upgrade loses
    * the stored bookmarks.
    */
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      try {
         db.execSQL("DROP TABLE IF EXISTS 'table_shop_bookmark';");
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.onCreate(db);
   }

   /**
    * Overwrites every row whose shopidx equals item.shopCode with the item's values. When no row
    * matches, nothing changes and no row is inserted.
    */
   public final synchronized void updateBookmark(ShopItem item) {
      SQLiteDatabase db = this.getWritableDatabase();

      try {
         db.beginTransaction();
         String address = item.addressPart1 + "\n" + item.addressPart2;
         ContentValues values = new ContentValues();
         values.put("shopidx", item.shopCode);
         values.put("name", item.shopName);
         values.put("image", item.category);
         values.put("tel", item.shopPhone);
         values.put("address", address);
         values.put("latitude", item.latitude);
         values.put("longitude", item.longitude);
         values.put("weekdayOpenTime", item.openStart1);
         values.put("weekdayCloseTime", item.openEnd1);
         values.put("weekendOpenTime", item.openStart2);
         values.put("weekendCloseTime", item.openEnd2);
         db.update("table_shop_bookmark", values, "shopidx=?", new String[]{item.shopCode});
         db.setTransactionSuccessful();
      } catch (SQLException e) {
         e.printStackTrace();
      } finally {
         db.endTransaction();
         db.close();
      }

   }
}
