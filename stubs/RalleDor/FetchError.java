// Stand-in for Firebase Database's DatabaseError.
package RalleDor;

public final class FetchError {
}
