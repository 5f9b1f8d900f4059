/*
 * Reads ride samples together with the GPS point each one references through idElementRoute, for
 * one ride or for several.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.SprintValuesWithRoutes;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Samples joined to the GPS point taken with each, for export and merge.
 */
@Dao
public interface SprintValueWithRouteDAO {
    /**
     * The WHERE test on route.id_sprint_route drops samples without a matching point, so the left
     * join behaves like an inner join. Samples with idElementRoute 0 are left out as well.
     */
    @Query("Select sprintValue.*,route.* from SprintValue sprintValue left join Route route on sprintValue.idElementRoute = route.id_route where route.id_sprint_route = :id and sprintValue.idElementRoute != 0")
    List<SprintValuesWithRoutes> getSprintWithRoute(long id);

    @Query("Select sprintValue.*,route.* from SprintValue sprintValue left join Route route on sprintValue.idElementRoute = route.id_route where route.id_sprint_route in (:idSprints) and sprintValue.idElementRoute != 0")
    List<SprintValuesWithRoutes> getMultipleSprintWithRoute(List<Long> idSprints);
}
