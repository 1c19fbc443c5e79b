package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * The stand-in's pages and pictures: the partner portal's sign-in form, Platron's payment page
 * (which never reports success), product pictures (one solid colour each) and QR codes.
 */
final class Pages {

    private Pages() {
    }

    static String plain(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3><p>" + esc(text) + "</p></body></html>";
    }

    /** The portal's sign-in form; it posts back to /oauth/authorize/. */
    static String authorize(String clientId, String state, String error) {
        if (clientId == null || clientId.isEmpty()) {
            return plain("Partner portal", "Unknown client.");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Partner portal</title></head><body>"
                + "<h3>Partner portal: sign in</h3>" + (error == null ? "" : "<p>" + esc(error) + "</p>")
                + "<form method=\"post\" action=\"/oauth/authorize/\">"
                + "<input type=\"hidden\" name=\"client_id\" value=\"" + esc(clientId) + "\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + esc(state == null ? "" : state) + "\">"
                + "<input name=\"username\" placeholder=\"Login\"> "
                + "<button type=\"submit\" name=\"allow\" value=\"1\">Sign in</button> "
                + "<button type=\"submit\" name=\"deny\" value=\"1\">Deny</button>"
                + "</form></body></html>";
    }

    /** Platron's page: it shows the order and links back to the failure URL only. */
    static String platron(String text, String back) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Platron</title></head><body>"
                + "<h3>Platron payment (stand-in)</h3><p>" + esc(text) + "</p>"
                + (back == null ? "" : "<p><a href=\"" + esc(back) + "\">Back to the shop</a></p>")
                + "</body></html>";
    }

    /** A 120x120 picture in one colour taken from its name. */
    static byte[] solidPng(String name) {
        int rgb = 0x404040 | (name.hashCode() & 0xbfbfbf);
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        return png(img);
    }

    static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            return png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
