package com.prinenix.sale.yimiaomanager.utils

import com.google.gson.Gson

/**
 * Turns the field maps of the appointment calls into the JSON text of their request bodies.
 */
class BodyUtils {
    companion object {
        /** The map as a JSON object; null values are left out. */
        fun getBodyString(map: Map<*, *>): String {
            return Gson().toJson(map)
        }
    }
}
