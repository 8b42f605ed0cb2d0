package dralator.upload_image_to_imgur.RoomDB;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One upload in the history: its Imgur link, the date it was uploaded and the hash that deletes
 * it from Imgur.
 */
@Entity(tableName = "history")
public class RoomDataModel {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String link;
    public String date;
    public String deleteHash;
}
