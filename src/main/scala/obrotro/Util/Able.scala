package obrotro; package Util

object Able {
  /** Anything that can be read as a stream; a universal trait, so value classes such as Booleans can be one. */
  trait Stream[A] extends Any { def all: ~[A] }
}
