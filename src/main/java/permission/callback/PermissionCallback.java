/*
 * Receives the list of permissions that a request granted or denied.
 */
package permission.callback;

import java.util.List;

public interface PermissionCallback {

    void onResult(List<String> permissions);

}
