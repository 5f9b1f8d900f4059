/*
 * Declares the queries on the Route table: inserts of single points or lists, and reads and
 * deletes of a ride's points by the ride id held in id_sprint_route. It also has ride summaries
 * that join Sprint with its SprintValue samples. For each ride, these summaries compute the top
 * speed and the battery drop as text ending in a percent sign.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.Route;
import lorvano.core.model.SprintRoutes;
import lorvano.view.model.RouteDetail;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.Date;
import java.util.List;

/**
 * GPS points of the rides, and the ride list with top speed and battery used.
 */
@Dao
public interface RoutesDao {
    @Insert
    long insertRoute(Route route);

    @Insert
    List<Long> insertListRoute(List<Route> routes);

    @Query("Delete from Route where id_sprint_route = :id")
    void deleteRouteById(long id);

    /**
     * Only clears the hasRoute flag on the ride; the Route rows stay unless deleteRouteById is
     * also called.
     */
    @Query("update Sprint set hasRoute = 0 where id = :idSprint")
    void disableRouteInSprint(long idSprint);

    /**
     * AND binds tighter than OR, so a ride passes when it has samples with battery above zero and
     * hasRoute set, or when it is imported, whatever its battery. Example: battery 80 at the start
     * and 72 at the end gives '8%'; equal minimum and maximum give '0%'. The battery test sits in
     * WHERE, so samples with battery 0 are dropped before max and min are taken.
     */
    @Query("select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where battery > 0 and hasRoute=1  and battery !=0 or imported = 1 group by p.id order by  p.id desc")
    List<SprintRoutes> getAllRoutes();

    /**
     * Works like the list above, but only for rides whose date lies within the two bounds,
     * inclusive. The parentheses keep the OR inside the battery test, so the date bound applies to
     * imported rides too.
     */
    @Query("select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where (date BETWEEN :startSprintDate and :endSprintDate) and (battery > 0 and hasRoute=1  and battery !=0 or imported = 1) group by p.id order by  p.id desc")
    List<SprintRoutes> getAllRoutesBetweenDates(Date startSprintDate, Date endSprintDate);

    /**
     * Has no battery filter, so every sample counts. tMah is taken from one of the ride's sample
     * rows and made absolute, or is 0 when the ride has no samples.
     */
    @Query("SELECT p.*, ifnull(max(speed), 0) AS max, ifnull(abs(tMah), 0) AS tMah, case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed FROM Sprint p LEFT JOIN    SprintValue sv ON p.id = sv.id_sprint WHERE p.id = :idSprint GROUP BY p.id")
    SprintRoutes getRouteById(long idSprint);

    /**
     * Renames longitud to longitude for the RouteDetail result.
     */
    @Query("SELECT r.altitude as altitude, r.latitude as latitude, r.longitud as longitude from route r WHERE id_sprint_route = :idSprint")
    List<RouteDetail> getRouteToUpload(long idSprint);

    @Query("select * from Route  where id_sprint_route = :idSprint")
    List<Route> getValuesRouteById(long idSprint);

    @Query("select * from Route  where id_sprint_route in (:idSprint)")
    List<Route> getValuesRouteByMultipleId(List<Long> idSprint);

    @Query("Delete from Route where id_sprint_route  in (:idSprint)")
    void deleteMultipleRouteById(List<Long> idSprint);
}
