// Stand-in for the PLM SDK, written from what the event action calls.
package com.agile.px;

public class ActionResult {
    private final String message;

    public ActionResult(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
