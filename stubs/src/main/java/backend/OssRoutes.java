package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Aliyun OSS, which can't be had: the object store the app's pictures go to
 * (utils.aliyunUtils.UploadPicture, Aliyun OSS android SDK 2.9.5).
 *
 * <p>Pointed at this server (UploadPicture.endpoint = "http://127.0.0.1:PORT"), the app's
 * UploadPicture uses it as an HTTP proxy in front of the bucket's own OSS host, so the SDK sends
 * "PUT http://app-statics.oss-cn-beijing.aliyuncs.com/&lt;object key&gt;" (virtual-host style:
 * the bucket is in the Host header, the key is the whole path). The objects therefore live at
 * the root of this server, under the folders the app writes to ({@link #ROOTS}:
 * "releaseCargo/cargoImages/...", "releaseOrder/Ceshi_images/...", the merchant licence's "firmLicense/licenseImages/..."). A put stores the bytes it
 * carries and answers 200 with an empty body and the headers OSS sends (ETag = the quoted
 * upper-case MD5, x-oss-request-id, x-oss-hash-crc64ecma, Content-MD5); GET or HEAD at the same
 * path (e.g. http://127.0.0.1:PORT/releaseCargo/cargoImages/x.jpg) serves the object back with
 * its content type, or an OSS "NoSuchKey" XML error with 404. The request's signature
 * (Authorization: OSS &lt;key id&gt;:&lt;signature&gt;) is not checked: the app's keys are
 * placeholders.
 *
 * <p>Note: the JDK's HTTP server writes header names as "Etag" and "X-oss-request-id" (first
 * letter upper-case, the rest lower-case). HTTP names are case-insensitive, but the SDK reads
 * them from a case-sensitive map, so its PutObjectResult carries no ETag and no request id; the
 * put itself succeeds.
 */
public final class OssRoutes implements Routes {
    /** The top folders of the object keys the app uses (the dir passed to UploadPicture.upLoad). */
    static final List<String> ROOTS = Arrays.asList("releaseCargo", "releaseOrder", "firmLicense");

    /**
     * Objects live only in this map, so they are lost when this instance goes, unlike OSS, which
     * keeps them.
     */
    private final Map<String, StoredObject> objects = new LinkedHashMap<>();

    /** One object: its bytes, content type and ETag (the upper-case hex MD5). */
    static final class StoredObject {
        final byte[] bytes;
        final String contentType;
        final String etag;

        StoredObject(byte[] bytes, String contentType, String etag) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.etag = etag;
        }
    }

    @Override
    public void register(Router r) {
        for (String root : ROOTS) {
            r.any(root + "/*", this::object);
        }
    }

    private synchronized Object object(Request req) {
        String key = decode(req.path());
        switch (req.method()) {
            case "PUT":
                return put(req, key);
            case "GET":
            case "HEAD":
                return get(key);
            case "DELETE":
                objects.remove(key);
                return Result.raw(204, "application/xml", new byte[0]).header("x-oss-request-id", requestId());
            default:
                return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key);
        }
    }

    private Result put(Request req, String key) {
        byte[] bytes = req.bodyBytes();
        String type = req.header("Content-Type");
        if (type.isEmpty()) {
            type = "application/octet-stream";
        }
        byte[] md5 = md5(bytes);
        String sentMd5 = req.header("Content-MD5");
        String md5Base64 = Base64.getEncoder().encodeToString(md5);
        if (!sentMd5.isEmpty() && !sentMd5.equals(md5Base64)) {
            return error(400, "InvalidDigest", "The Content-MD5 you specified was invalid.", key);
        }
        String etag = hex(md5);
        // The x-oss-meta-* headers of a put are not kept, so a later GET returns no user metadata,
        // unlike OSS.
        objects.put(key, new StoredObject(bytes, type, etag));
        req.log("OSS put " + key + " (" + bytes.length + " bytes, " + type + ")");
        return Result.raw(200, "application/xml", new byte[0])
                .header("ETag", "\"" + etag + "\"")
                .header("x-oss-request-id", requestId())
                .header("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)))
                .header("Content-MD5", md5Base64)
                .header("Server", "AliyunOSS");
    }

    /**
     * Range and If-None-Match headers are ignored here, so a found object always comes back whole
     * with 200; OSS answers such requests with 206 or 304.
     */
    private Result get(String key) {
        StoredObject o = objects.get(key);
        if (o == null) {
            return error(404, "NoSuchKey", "The specified key does not exist.", key);
        }
        return Result.raw(200, o.contentType, o.bytes)
                .header("ETag", "\"" + o.etag + "\"")
                .header("x-oss-request-id", requestId())
                .header("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(o.bytes)))
                .header("Server", "AliyunOSS");
    }

    /** An OSS error reply: the XML body the SDK parses into a ServiceException. */
    private static Result error(int status, String code, String message, String key) {
        String id = requestId();
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + id + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n  <Key>"
                + key + "</Key>\n</Error>\n";
        return Result.raw(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8))
                .header("x-oss-request-id", id);
    }

    /** The object key from the request path: %XX escapes decoded as UTF-8 ("+" stays "+"). */
    static String decode(String path) {
        if (path.indexOf('%') < 0) {
            return path;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            if (c == '%' && i + 2 < path.length()) {
                try {
                    out.write(Integer.parseInt(path.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException notHex) {
                    // kept as it is
                }
            }
            int cp = path.codePointAt(i);
            byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
            i += Character.charCount(cp) - 1;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    private static final long[] CRC64_TABLE = new long[256];

    static {
        // CRC-64/XZ (ECMA-182 polynomial, reflected), the checksum OSS reports for an object.
        long poly = 0xC96C5795D7870F42L;
        for (int i = 0; i < 256; i++) {
            long crc = i;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ poly : crc >>> 1;
            }
            CRC64_TABLE[i] = crc;
        }
    }

    static long crc64(byte[] bytes) {
        long crc = ~0L;
        for (byte b : bytes) {
            crc = CRC64_TABLE[(int) ((crc ^ b) & 0xff)] ^ (crc >>> 8);
        }
        return ~crc;
    }
}
