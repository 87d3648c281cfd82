// Stand-in for a Firebase transport service handle.
package service;

public interface ServiceHandle {
}
