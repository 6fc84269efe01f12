/*
 * Empty package object for Function; it adds no members.
 */
package obrotro.Stream.Interface

package object Function {}
