package models

/** A message heard on the socket, as its handler hands it on: the payload is data. */
class SocketEvent<T>(val data: T)
