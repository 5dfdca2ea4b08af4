/*
 * Replacement, written for this project, of the cloning library's PortUtil: working code that
 * probes the real ports of this machine, no canned answers.
 */
package oracle.as.clone.util;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

public class PortUtil {

    /** Ports handed out by getPort in this run, shared by every instance. */
    private static final Set<Integer> HANDED_OUT = new HashSet<Integer>();

    /** The instance home is accepted as the callers pass it; the port search does not need it. */
    public PortUtil(File instanceHome) {
    }

    /**
     * The requested port when it is a number, not yet handed out in this run and free on this
     * machine; else the first such port from start to end; -1 when none is. The port returned is
     * recorded as handed out. A null host means any local address. The key names the port's use
     * and does not change the search.
     */
    public int getPort(String requested, String host, int start, int end, String key)
            throws UnknownHostException {
        InetAddress address = host == null ? null : InetAddress.getByName(host);
        synchronized (HANDED_OUT) {
            int port = -1;
            try {
                port = Integer.parseInt(requested == null ? "" : requested.trim());
            } catch (NumberFormatException e) {
                port = -1;
            }
            if (!isFree(address, port)) {
                port = -1;
                for (int p = start; p <= end; p++) {
                    if (isFree(address, p)) {
                        port = p;
                        break;
                    }
                }
            }
            if (port != -1) {
                HANDED_OUT.add(port);
            }
            return port;
        }
    }

    private boolean isFree(InetAddress address, int port) {
        return port >= 1 && port <= 65535 && !HANDED_OUT.contains(port) && isPortAvailable(address, port);
    }

    /** Whether a server socket can bind the port on the address (any address when null). */
    public boolean isPortAvailable(InetAddress address, int port) {
        try {
            new ServerSocket(port, 1, address).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
