/*
 * Fires the rev refresh action through PlmServer on rows built from old revs, then checks the
 * message, the code and each row's new rev.
 */
import static org.junit.Assert.assertEquals;

import com.agile.api.ChangeConstants;
import com.agile.px.ActionResult;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class RevRefreshEventTest {
    private static List<Object> newRevs(List<PlmServer.Row> rows) {
        return rows.stream().map(row -> row.get(ChangeConstants.ATT_AFFECTED_ITEMS_NEW_REV)).collect(Collectors.toList());
    }

    @Test
    public void setsEachRowsNewRev() throws Exception {
        List<PlmServer.Row> rows = PlmServer.change("", "7", "1.9", "A6", "A99", "A");
        assertEquals("update Rev successfully", PlmServer.fire(rows).getMessage());
        // Blank gives 1, 1.9 gives 1.10, A99 rolls over to B1, and a bare A gains a 1.
        assertEquals(Arrays.asList("1", "8", "1.10", "A7", "B1", "A1"), newRevs(rows));
    }

    @Test
    public void stopsAtRevNoRuleReads() throws Exception {
        List<PlmServer.Row> rows = PlmServer.change("A1", "AB", "B1");
        ActionResult result = PlmServer.fire(rows);
        assertEquals("update Rev failed", result.getMessage());
        assertEquals(-1, result.getCode());
        // A2 is set, AB fails, and B1 is never written, so processing stops at the first rev the
        // action cannot bump.
        assertEquals(Arrays.asList("A2", null, null), newRevs(rows));
    }
}
