// Stand-in for the PLM SDK, written from what the event action calls.
package com.agile.px;

import com.agile.api.IDataObject;

public interface IObjectEventInfo extends IEventInfo {
    IDataObject getDataObject();
}
