/*
 * Declares inserts and reads of the SprintValue samples, looked up by the ride id held in
 * id_sprint, plus two single-value aggregates over one ride's samples.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.SprintValue;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

/**
 * The samples of the rides.
 */
@Dao
public interface SprintValueDAO {
    @Insert
    void insertSprintValue(SprintValue sprintValue);

    @Insert
    List<Long> insertMultipleSprintValue(List<SprintValue> values);

    @Query("SELECT * FROM sprintvalue WHERE id_sprint = :id")
    List<SprintValue> getSprintValueById(long id);

    @Query("SELECT * FROM sprintvalue WHERE id_sprint in (:id)")
    List<SprintValue> getSprintValueByMultipleId(List<Long> id);

    @Query("SELECT max(time) FROM sprintvalue WHERE id_sprint = :id")
    Maybe<Integer> getTimeById(long id);

    /**
     * Sums power over the ride's samples, divides by 3600 and cuts to an integer. Example: a sum
     * of 7200 gives 2, and 5400 gives 1.5, cut to 1. With no samples the sum is NULL.
     */
    @Query("select CAST(sum(power)/3600 as Int) from SprintValue where id_sprint = :id")
    Integer getEfficiency(long id);
}
