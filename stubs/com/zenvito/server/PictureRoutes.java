// Stand-in for the app's API server (a service that can't be had here): the pictures that the app fetches from its servers — a teammate's marker, the user's name tag on the map, the places a user has been (their share picture and the mine tab's maps), the store's goods and groups — and map tiles in place of AMap's tile server, each plainly drawn from the request.
package com.zenvito.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Each answer is a PNG: a solid shape in colours that tell its kinds apart, with a few words. */
final class PictureRoutes implements Area {

    private static final Color LEADER = new Color(0xFF8800), MEMBER = new Color(0x2277DD), OFFLINE = Color.GRAY;

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.get("resource/user/teamAvatar", this::teamAvatar);
        server.get("resource/user/teamName", this::teamName);
        server.get("share/user", this::sharePicture);
        server.get("resource/store/picture", this::storePicture);
        // AMap's tile server, where the setting amap.tile.url points the app
        server.get("appmaptile", this::tile);
    }

    /** A teammate's marker: a disc, orange for the leader, blue for a member, grey offline, larger when selected; the uid on it. */
    private Object teamAvatar(Call call) throws IOException {
        int size = "1".equals(call.text("selected")) ? 72 : 48;
        Color colour = "1".equals(call.text("offline")) ? OFFLINE : "1".equals(call.text("leader")) ? LEADER : MEMBER;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillOval(0, 0, size, size);
        words(g, size / 2, size / 2, size / 4, Color.WHITE, String.valueOf(call.text("uid")));
        return png(image);
    }

    /** The user's own name tag: their name on a bar, orange for the leader, blue otherwise. */
    private Object teamName(Call call) throws IOException {
        BufferedImage image = new BufferedImage(120, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor("1".equals(call.text("leader")) ? LEADER : MEMBER);
        g.fillRoundRect(0, 0, 120, 32, 16, 16);
        words(g, 60, 16, 16, Color.WHITE, name(call.text("uid")));
        return png(image);
    }

    /**
     * The share picture of the places a user has been, as footprint/select keeps them: the user's
     * name and how many; with world=1 the mine tab's world map, blue, where the China map is green.
     */
    private Object sharePicture(Call call) throws IOException {
        String id = String.valueOf(call.text("id"));
        if (server.user(Long.parseLong(id)) == null) throw new ApiError(404, "用户不存在");
        int places = 0;
        for (String city : server.object("footprint").path(id).asText().split(",")) if (!city.isEmpty()) places++;
        BufferedImage image = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        boolean world = "1".equals(call.text("world"));
        g.setColor(world ? new Color(0x1565C0) : new Color(0x2E7D32));
        g.fillRect(0, 0, 480, 640);
        words(g, 240, 280, 36, Color.WHITE, name(id));
        words(g, 240, 360, 36, Color.WHITE, (world ? "World: " : "China: ") + places + (places == 1 ? " place" : " places"));
        return png(image);
    }

    /** Goods' picture (sgid), a teal square, or a group's header (group), a brown bar: the name of it in data/store.json on it. */
    private Object storePicture(Call call) throws IOException {
        String sgid = call.text("sgid"), group = call.text("group");
        ObjectNode row = sgid != null ? server.row("goods", goods -> goods.path("sgid").asText().equals(sgid))
                : server.row("goodsGroups", candidate -> candidate.path("id").asText().equals(group));
        if (row == null) throw new ApiError(404, "没有该图片");
        int width = sgid != null ? 240 : 480, height = sgid != null ? 240 : 120;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(sgid != null ? new Color(0x00897B) : new Color(0x6D4C41));
        g.fillRect(0, 0, width, height);
        words(g, width / 2, height / 2, 32, Color.WHITE, writable(row.path("name").asText(), "#" + (sgid != null ? sgid : group)));
        return png(image);
    }

    /** A 256-pixel tile: green for the satellite base (style 6), clear for the road net (8); its z/x/y written on it. */
    private Object tile(Call call) throws IOException {
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        if ("6".equals(call.text("style"))) {
            g.setColor(new Color(0x8FBC8F));
            g.fillRect(0, 0, 256, 256);
        }
        g.setColor(Color.DARK_GRAY);
        g.drawRect(0, 0, 255, 255);
        words(g, 128, 128, 20, Color.DARK_GRAY, call.text("z") + "/" + call.text("x") + "/" + call.text("y"));
        return png(image);
    }

    /** The user's name, or their id where the machine's fonts can't write it. */
    private String name(String uid) {
        ObjectNode user = server.user(Long.parseLong(uid));
        return writable(user == null ? "" : user.path("name").asText(), "#" + uid);
    }

    /** The text, or the stand-in where it is empty or the machine's fonts can't write it. */
    private static String writable(String text, String standIn) {
        return !text.isEmpty() && new Font(Font.SANS_SERIF, Font.BOLD, 12).canDisplayUpTo(text) < 0 ? text : standIn;
    }

    /** Text centred on x, y. */
    private static void words(Graphics2D g, int x, int y, int size, Color colour, String text) {
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
        g.setColor(colour);
        g.drawString(text, x - g.getFontMetrics().stringWidth(text) / 2, y + g.getFontMetrics().getAscent() / 2 - 2);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
