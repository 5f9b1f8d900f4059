/*
 * Declares writes and reads on the Sprint table, plus one query that joins each ride with its
 * SprintValue samples to build per-day totals for the stats. The single-field updates change km or
 * name by id without loading the ride first.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DataStats;
import lorvano.core.model.Sprint;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * The rides themselves and the per-day totals of the stats screen.
 */
@Dao
public interface SprintDAO {
    @Insert
    long insertSprint(Sprint sprint);

    @Delete
    void delete(List<Sprint> sprints);

    @Delete
    void deleteMultipleRoute(List<Sprint> sprint);

    @Update
    void updateSprint(Sprint newSprint);

    @Update
    void updateMultipleSprint(List<Sprint> sprintList);

    @Query("UPDATE sprint SET km = :km WHERE id = :id")
    void updateKm(long id, double km);

    @Query("UPDATE sprint SET name = :name WHERE id = :id")
    void updateName(long id, String name);

    /**
     * Removes every non-imported ride whose km is below the argument; imported rides stay whatever
     * their km.
     */
    @Query("delete from sprint where km < :speed and imported = 0")
    void deleteItemsBySpeed(double speed);

    @Query("Select * from sprint")
    List<Sprint> getAll();

    @Query("Select * from sprint where id = :id")
    Sprint getById(long id);

    @Query("Select * from sprint where id in (:idList)")
    List<Sprint> getByMultipleId(List<Long> idList);

    @Query("select hasRoute from sprint where id=:id")
    boolean hasRoute(long id);

    /**
     * Only samples with speed above 0 count. Each ride's km is split evenly across its moving
     * samples and summed back per local day; for example, a 6 km ride with 3 moving samples adds 2
     * three times, giving 6. totalTime is the largest sample time minus the smallest across the
     * whole day, not per ride.
     */
    @Query("SELECT date,\n"
            + "       max(time)-min(time) AS totalTime,\n"
            + "       round(max(speed), 1) AS maxSpeed,\n"
            + "       round(avg(speed), 1) AS avgSpeed,\n"
            + "       round(sum(km * 1.0 / (SELECT count(*) FROM sprintValue v WHERE v.id_sprint = s.id AND speed > 0.0)),0) AS totalKm\n"
            + "  FROM sprint s\n"
            + "       inner JOIN\n"
            + "       sprintValue sp ON s.id = sp.id_sprint\n"
            + " WHERE speed > 0.0\n"
            + " GROUP BY date(date / 1000, 'unixepoch', 'localtime')")
    List<DataStats> getSprintsToStats();
}
