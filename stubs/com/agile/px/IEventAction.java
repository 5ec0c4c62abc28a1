// Stand-in for the PLM SDK, written from what the event action calls.
package com.agile.px;

import com.agile.api.IAgileSession;
import com.agile.api.INode;

public interface IEventAction {
    EventActionResult doAction(IAgileSession session, INode node, IEventInfo info);
}
