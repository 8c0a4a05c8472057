// Stand-in for the AI painting app's server: its "painter", which draws PNGs from the request.
package appserver;

import javax.imageio.*;
import javax.imageio.stream.ImageInputStream;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Iterator;

/** Draws images whose colours come from the style id and the prompt. */
final class Renderer {
    static final long MAX_PIXELS = 40_000_000L;

    private Renderer() { }

    /** A colour from a text: its hash gives the hue and saturation. */
    static Color colour(String key) {
        int h = key.hashCode() * 0x9E3779B1;
        h ^= h >>> 15;
        return Color.getHSBColor((h & 0xFFFF) / 65536f, 0.45f + ((h >>> 16) & 0xFF) / 1020f, 0.9f);
    }

    static BufferedImage solid(int w, int h, Color c) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return img;
    }

    /** A W×H picture: background from style+prompt, a disc in a second colour placed by the same hash. */
    static BufferedImage text2image(int w, int h, String style, String prompt) {
        String key = style + '|' + prompt;
        BufferedImage img = solid(w, h, colour(key));
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int seed = key.hashCode(), d = Math.min(w, h) / 2;
        g.setColor(colour(prompt + '|' + style));
        g.fillOval(Math.floorMod(seed, w - d + 1), Math.floorMod(seed >>> 11, h - d + 1), d, d);
        g.dispose();
        return img;
    }

    /** {@code src} scaled to W×H, then tinted with the style+prompt colour: 0 = as is, 1 = solid colour. */
    static BufferedImage image2image(BufferedImage src, int w, int h, String style, String prompt, float strength) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, Color.WHITE, null);
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, strength));
        g.setColor(colour(style + '|' + prompt));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return img;
    }

    /** Decodes an upload; null if it is no image or too many pixels. */
    static BufferedImage read(byte[] data) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> it = ImageIO.getImageReaders(in);
            if (!it.hasNext()) return null;
            ImageReader rd = it.next();
            try {
                rd.setInput(in);
                return (long) rd.getWidth(0) * rd.getHeight(0) > MAX_PIXELS ? null : rd.read(0);
            } finally {
                rd.dispose();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
