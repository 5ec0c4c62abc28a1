// Stand-in for the PLM SDK, written from what the event action calls.
package com.agile.px;

public class EventActionResult {
    private final ActionResult result;

    public EventActionResult(IEventInfo info, ActionResult result) {
        this.result = result;
    }

    public ActionResult getResult() {
        return result;
    }
}
