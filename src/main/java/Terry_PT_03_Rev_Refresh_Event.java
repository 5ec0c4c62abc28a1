/*
 * Fills in the new revision of every affected item on a change when the event fires, deriving it
 * from the item's old revision. doAction walks the change's affected items table, passes each
 * row's old revision to calculateNewRev and writes the result into that row's new revision cell.
 * Any exception, including wrapped API errors, is printed and returned as a failed action result
 * with code -1; otherwise code 0 is returned.
 */
import com.agile.api.APIException;
import com.agile.api.ChangeConstants;
import com.agile.api.IAgileSession;
import com.agile.api.IChange;
import com.agile.api.INode;
import com.agile.api.IRow;
import com.agile.api.ITable;
import com.agile.api.ITwoWayIterator;
import com.agile.px.ActionResult;
import com.agile.px.EventActionResult;
import com.agile.px.IEventAction;
import com.agile.px.IEventInfo;
import com.agile.px.IObjectEventInfo;

public class Terry_PT_03_Rev_Refresh_Event implements IEventAction{
    @Override
    public EventActionResult doAction(IAgileSession iAgileSession, INode iNode, IEventInfo iEventInfo) {
        try {
            // A different event type fails this cast with ClassCastException, which the outer
            // catch turns into the failure result.
            IObjectEventInfo info = (IObjectEventInfo) iEventInfo;
            IChange change = (IChange) info.getDataObject();
            try {
                ITable table = change.getTable(ChangeConstants.TABLE_AFFECTEDITEMS);
                ITwoWayIterator i = table.getTableIterator();
                while (i.hasNext()) {
                    IRow row = (IRow) i.next();
                    String oldRev = (String) row.getCell(ChangeConstants.ATT_AFFECTED_ITEMS_OLD_REV).getValue();
                    // An exception on any row stops the loop and returns failure for the whole
                    // event.
                    row.setValue(ChangeConstants.ATT_AFFECTED_ITEMS_NEW_REV, calculateNewRev(oldRev));
                }
                ActionResult result = new ActionResult(0, "update Rev successfully");
                return new EventActionResult(iEventInfo, result);
            } catch (APIException e) {
                // Rethrowing unchecked sends API errors to the outer catch, so both error paths
                // return the same failure result.
                throw new RuntimeException(e);
            }

        }
        catch (Exception e){
            e.printStackTrace();
            ActionResult result = new ActionResult(-1, "update Rev failed");
            return new EventActionResult(iEventInfo, result);
        }

    }
    private static String calculateNewRev(String oldRev) {
        if (oldRev == null || oldRev.isEmpty()) {
            return "1"; // 如果旧 Rev 为空，返回初始 Rev
        }
        else if (oldRev.matches("\\d+")) {
            // Scenario 1: 无alphabet的字符串，即whole number，下一个新 Rev = 当前 Rev + 1
            int revNumber = Integer.parseInt(oldRev);
            // A whole number is incremented as an integer, so "7" becomes "8".
            return String.valueOf(revNumber + 1);
        }

        // 定义 x.yy 格式的匹配模式
        else if (oldRev.matches("\\d+\\.\\d+")) {
            // Scenario 3, decimal number, 下一个 Rev = 最后一位数加一, 其他位数不变
            String[] parts = oldRev.split("\\."); // 分割整数和小数部分
            // Only the part after the dot is incremented: "2.09" parses to 9 and becomes "2.10".
            int lastRevNumber = Integer.parseInt(parts[1]);
            return parts[0] + "." + (lastRevNumber + 1); // 返回递增后的 Rev
        }
        else {
            // oldRev is non-empty here, so a first character exists; the rest must be digits or
            // empty, or parseInt throws and doAction reports failure.
            char prefix = oldRev.charAt(0); // 获取前缀（例如 'A', 'B'）
            String numberStr = oldRev.substring(1); // 获取剩余的数字部分
            // A bare letter such as "C" counts as 0 and becomes "C1".
            int revNumber = numberStr.isEmpty() ? 0 : Integer.parseInt(numberStr); // 将其转换为整数

            // "A99" rolls over to "B1" by adding one to the character code, while "B6" becomes
            // "B7".
            if (revNumber == 99) {
                // 如果当前 Rev 是 x99，增加前缀字母，并重置数字为 1
                // Scenario 2，. 当前 Rev = x99 --> （x+1）1
                char nextPrefix = (char) (prefix + 1);
                return nextPrefix + "1";
            } else {
                // 否则，数字部分加 1
                // Scenario 1. 当前 Rev = x6 --> x7
                return prefix + String.valueOf(revNumber + 1);
            }
        }
    }
}
