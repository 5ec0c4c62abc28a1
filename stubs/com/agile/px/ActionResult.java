// Stand-in for the PLM SDK, written from what the event action calls.
package com.agile.px;

public class ActionResult {
    private final int code;
    private final String message;

    public ActionResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
