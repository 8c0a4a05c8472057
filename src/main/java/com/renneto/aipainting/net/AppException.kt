package com.renneto.aipainting.net

/** A failed request: the server's error code and message, or -1 with the cause's message. */
class AppException(val errCode: Int, val errorMsg: String) : Exception(errorMsg)
