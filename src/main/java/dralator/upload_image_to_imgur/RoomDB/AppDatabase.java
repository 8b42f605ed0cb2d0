package dralator.upload_image_to_imgur.RoomDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The upload history. The screens query it on the main thread, as the lists are small.
 */
@Database(entities = {RoomDataModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract HistoryDao historyDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "history_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
