package obrotro

import language.implicitConversions

/**
 * As a value class over Option it costs no wrapper of its own; covariance lets \/ stand for any Opt.
 */
final class Opt[+A](private val option: Option[A]) extends AnyVal {
  def or[B >: A](default: => B): B       = option getOrElse default
  def let(f: A => Boolean): Boolean      = option exists f
  def map[B](f: A => B): Opt[B]          = new Opt(option map f)
  // Keeps the presence and drops the value, e.g. a known type turned into the stream that has it.
  def swap[B](v: B): Opt[B]              = new Opt(option map (_ => v))
}

object Opt {
  type Int = Opt[scala.Int]

  implicit def zzMake[A](v: A): Opt[A]   = new Opt(Some(v))
}
