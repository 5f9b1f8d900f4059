/*
 * Declares reads that return rides with their related samples, mostly in pages of ten, plus
 * aggregates for the charts: an overall speed average, a seven-day km series and per-ride
 * summaries with top speed and battery drop. Several reads come in two forms, a blocking one that
 * returns a list and an RxJava Maybe one. Ordering and paging use the id, so newest here means
 * largest id.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DateCharAvgSpeed;
import lorvano.core.model.SprintRoutes;
import lorvano.core.model.SprintWithValues;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.Date;
import java.util.List;

/**
 * Rides with their samples for the charts, the chart history list and the per-day km averages.
 */
@Dao
public interface SprintWithValuesDAO {
    /**
     * Averages every sample of every ride, rounded to two places; with no samples the value is
     * NULL.
     */
    @Query("select  round(AVG(speed), 2) as value from Sprint s inner join SprintValue v on s.id = v.id_sprint")
    Maybe<String> getSpeedAvg();

    /**
     * Returns the ten visible, non-imported rides with the largest ids.
     */
    @Query("SELECT * FROM sprint where isVisible=1 and imported = 0 order by id desc limit 10")
    List<SprintWithValues> getAllSprint();

    @Query("SELECT * FROM sprint where isVisible=1 and imported = 0 order by id desc limit 10")
    Maybe<List<SprintWithValues>> getSprintStats();

    @Query("SELECT * FROM sprint where (date BETWEEN :dateStart and :dateEnd) and isVisible=1 and imported = 0 order by id desc limit 10")
    List<SprintWithValues> getAllSprintBetweenDates(Date dateStart, Date dateEnd);

    /**
     * Returns null when the id does not exist or belongs to an imported ride.
     */
    @Query("SELECT * FROM sprint where id = :id and imported = 0 ")
    SprintWithValues getSprintbyId(long id);

    /**
     * Pages backwards: pass the smallest id already shown to get the next ten below it. Unlike the
     * first page, this query does not filter out imported rides.
     */
    @Query("SELECT * FROM sprint where isVisible=1 and id<:id order by id desc limit 10")
    Maybe<List<SprintWithValues>> getMoreSprints(long id);

    /**
     * Builds the km series for a chart. Rides strictly between the two millisecond bounds are
     * grouped by local calendar day and formatted as day/month/year. One NULL-km row is added for
     * each of the six previous days, so those days appear even without rides; because AVG and sum
     * skip NULL, an empty day reads 0. Example: rides of 3 and 5 km on one day give value 4 and
     * totalKm 8. The added days come from date('now'), which is UTC, while ride days use
     * localtime.
     */
    @Query("SELECT strftime('%d/%m/%Y', fecha) AS datee,\n"
            + "       value,\n"
            + "       totalKm\n"
            + "  FROM (\n"
            + "           SELECT fecha,\n"
            + "                  round(ifnull(AVG(km), 0), 2) AS value,\n"
            + "                  round(ifnull(sum(km), 0), 2) AS totalKm\n"
            + "             FROM (\n"
            + "                      SELECT date(date / 1000, 'unixepoch','localtime') AS fecha,\n"
            + "                             km\n"
            + "                        FROM Sprint\n"
            + "                       WHERE date >:datePass and  date < :datePresent -- Mete unos datos para que haya siete dias\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-1 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-2 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-3 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-4 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-5 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-6 day'),\n"
            + "                             NULL\n"
            + "                  )\n"
            + "            GROUP BY fecha\n"
            + "       )\n"
            + " ORDER BY fecha ASC;")
    List<DateCharAvgSpeed> getKmAvgList(long datePass, long datePresent);

    @Query("SELECT * FROM sprint where id = :id")
    Maybe<SprintWithValues> getValueByIdSprintByID(long id);

    /**
     * The same summary as the route list in RoutesDao, without the hasRoute condition.
     */
    @Query("select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where battery > 0  and battery !=0 or imported = 1 group by p.id order by  p.id desc")
    List<SprintRoutes> getSprints();

    /**
     * Filters only by id, so a ride with no samples still comes back with max 0 and '0%'; null is
     * returned when no ride has the id.
     */
    @Query("select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where p.id = :id group by p.id order by  p.id desc")
    SprintRoutes getSprintsById(long id);
}
