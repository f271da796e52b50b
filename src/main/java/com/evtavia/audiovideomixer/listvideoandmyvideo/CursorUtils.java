/*
 * Reads columns from the cursor's current row; getColumnIndexOrThrow throws
 * IllegalArgumentException when a named column is missing. The _ID comes back as decimal text for
 * building a content URI.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.database.Cursor;
import android.provider.BaseColumns;

public class CursorUtils {

   public static int getIntColumn(Cursor cursor, String column) {
      return cursor.getInt(cursor.getColumnIndexOrThrow(column));
   }
   
   public static String getIdString(Cursor cursor)
   {
      return ""+cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
   }
    
    public static String getDurationText(Cursor cursor, String column) 
    {
      return DurationFormatter.formatDuration(getIntColumn(cursor, column));
   }
}
