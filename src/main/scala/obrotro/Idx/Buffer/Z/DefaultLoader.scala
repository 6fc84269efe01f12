/*
 * Wraps a buffer as a loader by forwarding every call, so appends and size changes act directly on
 * that buffer's own storage.
 */
package obrotro; package Idx; package Buffer; package Z

/**
 * Each call creates a fresh loader that keeps no state of its own beyond the wrapped buffer.
 */
private[Buffer] object DefaultLoader { def apply[@specialized(DATA) A](real: Idx.Buffer[A]): Idx.Buffer.Loader[A] = new Idx.Buffer.Loader[A] {
  def append(v: A): Unit          = real.append(v)
  def _array                      = real._array
  def _arrayResize(s: Int): Unit  = real._arrayResize(s)
  def _size: Int                  = real._size
  def _size_=(v: Int): Unit       = real._size = v
}}
