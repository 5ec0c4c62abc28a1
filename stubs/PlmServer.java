// Stand-in for the PLM server: it holds one change whose affected items carry the old revs given,
// loads the event action by its class name, fires it, and prints each row's revs and the message.
import com.agile.api.APIException;
import com.agile.api.ChangeConstants;
import com.agile.api.ICell;
import com.agile.api.IChange;
import com.agile.api.IRow;
import com.agile.api.ITwoWayIterator;
import com.agile.px.ActionResult;
import com.agile.px.IEventAction;
import com.agile.px.IObjectEventInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PlmServer {
    static class Row extends HashMap<Object, Object> implements IRow {
        public ICell getCell(Object attribute) {
            return () -> get(attribute);
        }

        public void setValue(Object attribute, Object value) {
            put(attribute, value);
        }
    }

    static List<Row> change(String... oldRevs) {
        List<Row> rows = new ArrayList<>();
        for (String oldRev : oldRevs) {
            Row row = new Row();
            row.put(ChangeConstants.ATT_AFFECTED_ITEMS_OLD_REV, oldRev);
            rows.add(row);
        }
        return rows;
    }

    static ActionResult fire(List<Row> rows) throws Exception {
        IChange change = tableId -> {
            if (!ChangeConstants.TABLE_AFFECTEDITEMS.equals(tableId)) {
                throw new APIException();
            }
            return () -> new ITwoWayIterator() {
                final Iterator<Row> rowIterator = rows.iterator();

                public boolean hasNext() {
                    return rowIterator.hasNext();
                }

                public Object next() {
                    return rowIterator.next();
                }
            };
        };
        IObjectEventInfo info = () -> change;
        IEventAction action = (IEventAction) Class.forName("Terry_PT_03_Rev_Refresh_Event").getDeclaredConstructor().newInstance();
        // This stub passes a null session and node to doAction, whereas the PLM server hands the
        // action a live session and its action node.
        return action.doAction(null, null, info).getResult();
    }

    public static void main(String[] args) throws Exception {
        List<Row> rows = change(args);
        ActionResult result = fire(rows);
        for (Row row : rows) {
            System.out.println(row.get(ChangeConstants.ATT_AFFECTED_ITEMS_OLD_REV) + " -> "
                    + row.getOrDefault(ChangeConstants.ATT_AFFECTED_ITEMS_NEW_REV, ""));
        }
        System.out.println(result.getMessage());
    }
}
