package dralator.upload_image_to_imgur.RoomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HistoryDao {
    /** Rows in the order they were inserted; the main screen reverses them to show the newest first. */
    @Query("SELECT * FROM history ORDER BY id")
    List<RoomDataModel> getAll();

    @Insert
    void insert(RoomDataModel model);

    @Delete
    void delete(RoomDataModel model);
}
