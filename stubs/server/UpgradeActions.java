// Part of the stand-in server for the app's PowerManager backend: box firmware upgrades and the app's own update.
package server;

import static server.PowerManagerServer.auth;
import static server.PowerManagerServer.fail;
import static server.PowerManagerServer.json;
import static server.PowerManagerServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.PowerManagerServer.Action;
import server.PowerManagerServer.Call;
import server.ServerState.Collector;

/**
 * A box is offered the firmware of its newVersion and fileId (data file "collectors"); the data file's "firmware"
 * describes each file. The box's owner upgrades it to the offered version (it runs it at once here) or ignores
 * the offer. The app's update is the data file's "app": its version file and APK are served under files/app/.
 */
final class UpgradeActions {
    private final ServerState state;

    UpgradeActions(ServerState state) {
        this.state = state;
        JsonObject app = state.seed.getAsJsonObject("app");
        if (app != null) {
            String apkName = ServerState.text(app, "apkName");
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>\n")
                    .append("    <versionCode>").append(app.get("versionCode").getAsInt()).append("</versionCode>\n")
                    .append("    <versionName>").append(ServerState.text(app, "versionName")).append("</versionName>\n")
                    .append("    <apkName>").append(apkName).append("</apkName>\n");
            for (JsonElement line : ServerState.array(app, "apkInfo")) {
                xml.append("    <apkInfo>").append(line.getAsString()).append("</apkInfo>\n");
            }
            xml.append("</update>\n");
            state.files.put("app/update.xml", new ServerState.StoredFile(xml.toString().getBytes(StandardCharsets.UTF_8),
                    "text/xml;charset=UTF-8"));
            state.files.put("app/" + apkName, new ServerState.StoredFile(apk(ServerState.text(app, "versionName")),
                    "application/vnd.android.package-archive"));
        }
    }

    void register(Map<String, Action> table) {
        table.put("AppClientAction_getCollectorUpgrade", auth(c -> {
            Collector x = box(c);
            JsonObject file = x == null ? null : offered(c, x);
            if (file == null) {
                return fail(404, x == null ? "电箱不存在" : "没有可升级的固件");
            }
            return ok(json("verMajor", x.verMajorNew, "verMinor", x.verMinorNew, "fileID", x.fileId,
                    "fileSize", file.get("size").getAsLong(), "time", ServerState.text(file, "time"),
                    "content", ServerState.text(file, "content")));
        }));
        table.put("AppClientAction_setCollectorUpgrade", auth(c -> {
            Collector x = box(c);
            if (x == null || !c.user().id.equals(x.ownerId)) {
                return fail(404, "电箱不存在");
            }
            Integer answer = c.num("Ok");
            if (answer == null || answer < 0 || answer > 1) {
                return UserActions.missing();
            }
            if (offered(c, x) == null) {
                return fail(404, "没有可升级的固件");
            }
            if (answer == 1) {
                x.verMajor = x.verMajorNew;
                x.verMinor = x.verMinorNew;
            } else {
                // the offer is ignored: the box is not offered this version again
                x.verMajorNew = x.verMajor;
                x.verMinorNew = x.verMinor;
            }
            return ok();
        }));
    }

    /** The real box "CollectorID" the user sees, else null. */
    private Collector box(Call c) {
        Integer id = c.num("CollectorID");
        Collector x = id == null ? null : state.collectors.get(id);
        return x != null && !x.logic && state.canSee(c.user(), x) ? x : null;
    }

    /**
     * The data file's entry of the firmware the box is offered, when the request names it (VerMajor, VerMinor,
     * FileId) and it is newer than what the box runs; else null.
     */
    private JsonObject offered(Call c, Collector x) {
        boolean newer = x.verMajorNew * 256 + x.verMinorNew > x.verMajor * 256 + x.verMinor;
        if (!newer || !Objects.equals(c.num("VerMajor"), x.verMajorNew) || !Objects.equals(c.num("VerMinor"), x.verMinorNew)
                || !Objects.equals(c.num("FileId"), x.fileId)) {
            return null;
        }
        for (JsonElement e : ServerState.array(state.seed, "firmware")) {
            JsonObject file = e.getAsJsonObject();
            if (file.get("fileId").getAsInt() == x.fileId
                    && List.of(x.verMajorNew, x.verMinorNew).equals(ServerState.intList(file.get("version")))) {
                return file;
            }
        }
        return null;
    }

    /** The stand-in APK of that version: a zip archive naming it. */
    private static byte[] apk(String versionName) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(("smartelectric " + versionName + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
