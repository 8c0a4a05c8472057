package com.renneto.aipainting.event

/** An EventBus message: LOGIN_EVENT, LOGIN_SUCCESS, LOGIN_OUT, or another type with its data. */
data class MessageEvent(val type: String?, val data: Any? = null)
