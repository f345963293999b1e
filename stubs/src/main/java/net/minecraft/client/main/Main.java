// Stand-in for the game client's start, with the mod loader's part and one server: it starts the
// client entry points of fabric.mod.json, then plays the server from lines on standard input.
package net.minecraft.client.main;

import com.lormelin.marlowcrystal.network.packet.ChallengePacket;
import com.lormelin.marlowcrystal.network.packet.OptOutPacket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8674;
import net.minecraft.class_8710;

public final class Main {
    private static final String USAGE = "Lines: join, then challenge <id> or opt_out; disconnect";

    private final class_310 client = new class_310();
    private final Consumer<class_8710> server;

    public Main(Consumer<class_8710> server) {
        this.server = server;
    }

    /**
     * Unlike the game's main, which launches the client, this reads server actions from standard
     * input until it ends.
     */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        startMods();
        Main game = new Main(payload -> System.out.println("server received " + payload.method_56479().comp_2242()
            + (payload instanceof Record ? " " + payload : "")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.serverDoes(line);
        }
    }

    /**
     * Creates each client entry point that fabric.mod.json names and starts it.
     */
    public static void startMods() throws IOException, ReflectiveOperationException {
        String modJson;
        try (InputStream in = Main.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Fabric Loader parses fabric.mod.json as JSON and accepts entry points written as
        // objects; this stub takes every quoted string in the first client array as a class name.
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
        Matcher entryPoints = Pattern.compile("\"([^\"]+)\"").matcher(client.find() ? client.group(1) : "");
        while (entryPoints.find()) {
            ((ClientModInitializer) Class.forName(entryPoints.group(1)).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /**
     * Does one thing of the server's; a connection starts in its configuration phase.
     */
    public void serverDoes(String line) {
        String[] words = line.trim().split("\\s+");
        class_634 play = client.connection();
        Integer challengeId = words.length == 2 && words[0].equals("challenge") ? parseInt(words[1]) : null;
        if (words.length == 1 && words[0].equals("join") && play == null) {
            class_634 connection = new class_634(client, bytes -> server.accept(PayloadTypeRegistry.playC2S().read(bytes)));
            client.connect(connection);
            ClientPlayConnectionEvents.JOIN.listeners().forEach(listener -> listener.onPlayReady(connection, connection::send, client));
        } else if (words.length == 1 && words[0].equals("disconnect")) {
            client.connect(null);
            // With no play connection the disconnect counts as one in the configuration phase, so
            // configuration listeners fire even when no join came first.
            if (play == null) {
                class_8674 configuration = new class_8674();
                ClientConfigurationConnectionEvents.DISCONNECT.listeners().forEach(listener -> listener.onConfigurationDisconnect(configuration, client));
            } else {
                ClientPlayConnectionEvents.DISCONNECT.listeners().forEach(listener -> listener.onPlayDisconnect(play, client));
            }
        } else if (words.length == 1 && words[0].equals("opt_out") && play != null) {
            play.receive(PayloadTypeRegistry.playS2C().write(OptOutPacket.INSTANCE));
        } else if (challengeId != null && play != null) {
            play.receive(PayloadTypeRegistry.playS2C().write(new ChallengePacket(challengeId)));
        } else {
            System.out.println(USAGE);
        }
    }

    private static Integer parseInt(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
