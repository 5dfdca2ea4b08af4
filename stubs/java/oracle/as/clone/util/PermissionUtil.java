/*
 * Replacement, written for this project, of the cloning library's PermissionUtil: working code
 * reading and setting the real Unix modes through java.nio, no canned answers.
 */
package oracle.as.clone.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;

public class PermissionUtil {

    /** Owner, group, other bits from high to low, in the order of the enum. */
    private static final PosixFilePermission[] BITS = {
        PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_EXECUTE,
        PosixFilePermission.GROUP_READ, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_EXECUTE,
        PosixFilePermission.OTHERS_READ, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_EXECUTE
    };

    /** The octal mode of the path, such as "640". */
    public String getPermissionOfAPath(String path) throws IOException {
        Set<PosixFilePermission> perms = Files.getPosixFilePermissions(Paths.get(path));
        int mode = 0;
        for (int i = 0; i < BITS.length; i++) {
            if (perms.contains(BITS[i])) {
                mode |= 1 << (BITS.length - 1 - i);
            }
        }
        return String.format("%03o", mode);
    }

    /**
     * Sets the octal mode, such as "600", on the file. Returns false, changing nothing, on a file
     * system without Unix modes.
     */
    public static boolean changeFilePermission(String mode, File file) throws IOException {
        Path path = file.toPath();
        if (Files.getFileAttributeView(path, PosixFileAttributeView.class) == null) {
            return false;
        }
        int bits = Integer.parseInt(mode.trim(), 8);
        Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
        for (int i = 0; i < BITS.length; i++) {
            if ((bits & (1 << (BITS.length - 1 - i))) != 0) {
                perms.add(BITS[i]);
            }
        }
        Files.setPosixFilePermissions(path, perms);
        return true;
    }
}
