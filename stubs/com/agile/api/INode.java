// Stand-in for the PLM SDK, written from what the event action calls.
package com.agile.api;

public interface INode {
}
