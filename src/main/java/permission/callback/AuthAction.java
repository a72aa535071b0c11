/*
 * Reports whether an externally handled authorization is already in place.
 */
package permission.callback;

public interface AuthAction {

    boolean isAuthorized();
}
