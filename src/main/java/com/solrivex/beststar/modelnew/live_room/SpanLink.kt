/*
 * Stores a start, end and URL, and is not bound to JSON keys.
 */
package com.solrivex.beststar.modelnew.live_room

class SpanLink(startPosition: Int, endPosition: Int, urlLink: String) {

    var start: Int = startPosition
    var end: Int = endPosition
    var url: String = urlLink
}
