package com.torvato.lib_aixiutudata.draft

import java.io.Serializable

/**
 * A saved draft; [jsonData] holds the editor's draft info as JSON.
 */
data class DraftEntity(var jsonData: String? = null) : Serializable
