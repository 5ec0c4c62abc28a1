// Stand-in for the PLM SDK, written from what the event action calls.
package com.agile.api;

public interface IRow {
    ICell getCell(Object attribute) throws APIException;

    void setValue(Object attribute, Object value) throws APIException;
}
