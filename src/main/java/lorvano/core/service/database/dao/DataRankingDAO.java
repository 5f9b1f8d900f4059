/*
 * Declares the queries on the Measure table: lookup and removal by device serial, a one-row lookup
 * by calendar day, and plain insert and update of a single row.
 */
package lorvano.core.service.database.dao;

import lorvano.view.model.Measure;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * The ranking km kept per scooter and day until the server takes them.
 */
@Dao
public interface DataRankingDAO {
    @Query("SELECT * FROM Measure WHERE serialDevice = :serial")
    List<Measure> getAllData(String serial);

    /**
     * Compares the UTC calendar days of two millisecond timestamps, so any two instants within the
     * same UTC day match. firstkm must equal the flag. At most one row comes back, or null when
     * none matches.
     */
    @Query("SELECT * FROM Measure WHERE date(date / 1000, 'unixepoch') = date(:date / 1000, 'unixepoch') AND firstkm = :isOffline LIMIT 1")
    Measure getDataRankingForDayOffline(long date, boolean isOffline);

    @Insert
    void save(Measure measure);

    @Update
    void update(Measure measure);

    @Query("DELETE FROM Measure")
    void deleteAllMeasure();

    @Query("DELETE FROM Measure WHERE serialDevice = :serial")
    void deleteMeasureByWhere(String serial);
}
