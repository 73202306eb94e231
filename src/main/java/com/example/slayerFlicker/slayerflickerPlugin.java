package com.example.slayerFlicker;

import com.google.inject.Provides;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.runelite.api.Actor;
import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.NPC;
import net.runelite.api.Point;
import net.runelite.api.Prayer;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.ClientTick;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.HitsplatApplied;
import net.runelite.api.events.NpcDespawned;
import net.runelite.api.util.Text;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

import org.pf4j.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Extension
@PluginDescriptor(
        name = "SlayerFlicker",
        enabledByDefault = false,
        description = "slayer helper",
        tags = {"slayerflick"}
)

public class slayerflickerPlugin extends Plugin {

    private static final Logger log = LoggerFactory.getLogger(slayerflickerPlugin.class);
    @Inject
    private Client client;
    @Inject
    private OverlayManager overlayManager;
    @Inject
    private slayerFlickerOverlay overlay;
    @Inject
    private slayerFlickerConfig config;
    @Inject
    private KeyRemappingListener keyRemappingListener;
    @Inject
    private KeyManager keyManager;
    private Map<Actor, Integer> npctoPray = new HashMap<>();
    @Inject
    ClientThread clientThread;
    private BlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(1);
    private ThreadPoolExecutor executorService;

    public slayerflickerPlugin() {
        this.executorService = new ThreadPoolExecutor(1, 20, 2L, TimeUnit.SECONDS, this.queue, new ThreadPoolExecutor.DiscardPolicy());
    }

    private boolean inCombat = false;
    private boolean firstFlick;
    private boolean firstclick = false;
    private boolean messageSent = false;
    private boolean secondclick = false;
    private Rectangle bounds;
    private boolean held;
    private int tickCoolDown;
    private int runTime;
    private NPC currentNpc = null;

    @Provides
    slayerFlickerConfig getConfig(ConfigManager configManager) {
        return configManager.getConfig(slayerFlickerConfig.class);
    }

    @Override
    protected void startUp() throws Exception {

        keyManager.registerKeyListener(keyRemappingListener);
        overlayManager.add(overlay);
        licenseCheck = licenseValid(generateHWID(), config.apiLicense(), "slayer");
        hwid = generateHWID();
        npclist = Text.fromCSV(config.npcName().toLowerCase());
        // minutes converted to client ticks (50 per second)
        runTime = config.runTime() * 60;
        runTime *= 50;


    }

    private void Start()
    {

    }
    @Override
    protected void shutDown() {
        overlayManager.remove(overlay);
        keyManager.unregisterKeyListener(keyRemappingListener);

    }
    private String hwid = "";
    private String licenseCheck;


    private List<String> npclist = new ArrayList<>();

    @Subscribe
    private void onGameTick(GameTick event) {
        if (client.getGameState() == GameState.LOGGED_IN && !messageSent) {
            client.addChatMessage(ChatMessageType.GAMEMESSAGE, "", "www.acme.example", null);

            if (config.runTime() != 999) {
                client.addChatMessage(ChatMessageType.GAMEMESSAGE, "", "Auto slayer will stop after " + config.runTime() + "mins", null);
            } else {
                client.addChatMessage(ChatMessageType.GAMEMESSAGE, "", "Auto slayer will run indefinitely", null);
            }
            client.addChatMessage(ChatMessageType.GAMEMESSAGE, "", "Auto flicker is " + config.flickQuickPrayers(), null);
            client.addChatMessage(ChatMessageType.GAMEMESSAGE, "", "Auto attacker is " + config.autoAttack(), null);
            messageSent = true;
        }
        if (licenseCheck.equalsIgnoreCase("valid"))
        {
            if (client.getLocalPlayer() != null) {
                if (client.getLocalPlayer().getInteracting() == null) {
                    inCombat = false;
                }
            }
            if (config.flickQuickPrayers() && inCombat) {
                if (!keyRemappingListener.getTogglePrayer())
                    return;
                quickPrayerFlick();
            }
            Widget quickPrayer = client.getWidget(160, 16);
            if (quickPrayer != null && !inCombat && quickPrayer.getSpriteId() == 1066) {
                singleClick();

            }

        }
    }

    @Subscribe
    private void onClientTick(ClientTick event) {
        if (!keyRemappingListener.getToggleAttack())
            return;
        if (licenseCheck.equalsIgnoreCase("valid")) {
            NPC n = null;
            Canvas canvas = client.getCanvas();
            if (canvas != null) {
                int maxX = (int) canvas.getBounds().getMaxX();
                int maxY = (int) canvas.getBounds().getMaxY();
                int distance = 999;
                int smallestDistance = 999;

                for (NPC npc : client.getNpcs()) {
                    if (npc != null && npc.getName() != null) {
                        if (npclist.contains(npc.getName().toLowerCase()) && client.getLocalPlayer() != null) {
                            if (npc.getInteracting() == null) {
                                if (client.getLocalPlayer().getWorldLocation().distanceTo(npc.getWorldLocation()) < distance) {
                                    distance = client.getLocalPlayer().getWorldLocation().distanceTo(npc.getWorldLocation());
                                    smallestDistance = client.getLocalPlayer().getWorldLocation().distanceTo(npc.getWorldLocation());
                                }
                            }
                        }
                    }
                }
                // 2997000 is the default 999 minutes in ticks, treated as no time limit
                if ((config.autoAttack() && runTime > 0) || config.autoAttack() && runTime == 2997000) {
                    System.out.println(runTime);
                    for (NPC npcs : client.getNpcs()) {
                        if (npcs.getName() != null) {
                            if (npclist.contains(npcs.getName().toLowerCase())) {
                                if (tickCoolDown <= 0) {
                                    n = npcs;
                                    if (client.getLocalPlayer() != null)
                                        if (!inCombat)
                                            if (client.getLocalPlayer().getWorldLocation().distanceTo(n.getWorldLocation()) == smallestDistance) {
                                                Shape convex = npcs.getConvexHull();
                                                if (convex != null) {
                                                    Rectangle npcBounds = npcs.getConvexHull().getBounds();
                                                    if (npcBounds != null) {
                                                        if (npcBounds.getX() < maxX && npcBounds.getY() < maxY) {
                                                            if (currentNpc != n) {
                                                                if (n.getInteracting() == null) {
                                                                    leftClickAttack(n);
                                                                    Random rand = new Random();
                                                                    tickCoolDown = rand.nextInt((config.maxDelayAttack() * 50) - (config.minDelayAttack() * 50) + 50) + (config.minDelayAttack() * 50);
                                                                    currentNpc = n;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                }
                                if (client.getLocalPlayer() != null) {
                                    if (client.getLocalPlayer().getInteracting() != null) {
                                        if (client.getLocalPlayer().getInteracting().equals(npcs)) {
                                            inCombat = npcs.getHealthRatio() != 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        if (!inCombat) {
            tickCoolDown--;
        }
        if (config.autoAttack() && runTime > 0 && runTime != 2997000) {

            runTime--;
        }
        prayFlick++;
        if (prayFlick == 600) {
            prayFlick = 0;
        }
    }

    @Subscribe
    private void onHitsplatApplied(HitsplatApplied event) {
        if (event.getActor() == null) {
            return;
        }
        if (client.getLocalPlayer() == null) {
            return;
        }
        String myName = client.getLocalPlayer().getName();
        if (event.getActor().getName() != null && myName != null) {
            if (event.getActor().getInteracting() != null) {
                if (event.getActor().getName().equals(client.getLocalPlayer().getName())) {
                    npctoPray.put(event.getActor(), config.npcTick());
                    inCombat = true;
                }
                if (client.getLocalPlayer().getInteracting() != null) {
                    if (client.getLocalPlayer().getInteracting() == event.getActor()) {
                        npctoPray.put(event.getActor(), config.npcTick());
                        inCombat = true;
                    }
                }
            }
        }
    }

    @Subscribe
    private void onNpcDespawned(NpcDespawned event) {
        if (event.getNpc() == null) {
            return;
        }
        if (npctoPray.containsKey(event.getActor())) {
            npctoPray.remove(event.getActor());
            inCombat = false;
        }
    }

    @Subscribe
    private void onAnimationChanged(AnimationChanged event) {
        if (event.getActor() == null) {
            return;
        }
        String myName = "";
        if (client.getLocalPlayer() != null && client.getLocalPlayer().getName() != null) {
            myName = client.getLocalPlayer().getName();
        }
        if (event.getActor().getName() != null && myName != null) {
            if (event.getActor().getInteracting() != null) {
                if (myName.equalsIgnoreCase(event.getActor().getInteracting().getName())) {
                    npctoPray.put(event.getActor(), config.npcTick());
                    inCombat = true;
                } else if (event.getActor().getName().equalsIgnoreCase(client.getLocalPlayer().getName())) {
                    if (event.getActor().getInteracting().getName() != null && npclist.contains(event.getActor().getInteracting().getName().toLowerCase())) {
                        npctoPray.put(event.getActor(), config.npcTick());
                        inCombat = true;
                    }
                }
            }
        }
    }

    public String licenseValid(String hwid, String licenseKey, String plugin) throws Exception {
        String server = System.getProperty("slayerflicker.licenseServer", "https://www.acme.example");
        URL url = new URL(server + "/license?hwid=" + hwid + "&key=" + URLEncoder.encode(licenseKey, StandardCharsets.UTF_8) + "&plugin=" + plugin);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            return reader.readLine();
        }
    }

    public String generateHWID() {
        try {
            MessageDigest hash = MessageDigest.getInstance("MD5");
            String s = System.getProperty("os.name")
                    + System.getProperty("os.arch")
                    + Runtime.getRuntime().availableProcessors()
                    + System.getenv("PROCESSOR_IDENTIFIER")
                    + System.getenv("PROCESSOR_ARCHITECTURE")
                    + System.getenv("PROCESSOR_ARCHITEW6432")
                    + System.getenv("NUMBER_OF_PROCESSORS");
            byte[] md5sum = hash.digest(s.getBytes());
            return String.format("%032X", new BigInteger(1, md5sum));
        } catch (NoSuchAlgorithmException e) {
            throw new Error("Algorithm wasn't found.", e);
        }
    }

    private int prayFlick;
    private int msToSecondFlick;
    private boolean toggleFlick;

    private void quickPrayerFlick() {
        if (config.flickQuickPrayers()) {
            int p = 0;
            for (Prayer prayer : Prayer.values()) {
                if (!client.isPrayerActive(prayer))
                    p++;
            }
            if (p == 29 && !firstFlick) {
                singleClick();
                return;
            }

            doubleClick();
            if (firstFlick)
                firstFlick = false;
        }
        if (inCombat) {
            if (!config.flickQuickPrayers()) {
                singleClick();
            }
        }
    }

    private void doubleClick() {
        delayFirstClick();
        delaySecondClick();
    }

    private void singleClick() {
        delayFirstClick();
    }

    private void delayFirstClick() {
        firstclick = true;
        if (config.Clicks()) {
            ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
            service.schedule(this::useClicks, randomDelay(1, 9), TimeUnit.MILLISECONDS);
            service.shutdown();
        } else {
            executorService.submit(() ->
            {
                try {
                    Thread.sleep(10);
                    simLeftClick();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        }
    }


    private void delaySecondClick() {
        secondclick = true;
        if (config.Clicks()) {
            ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
            service.schedule(this::useClicks, randomDelay(90, 100), TimeUnit.MILLISECONDS);
            service.shutdown();
        } else {
            executorService.submit(() ->
            {
                try {
                    Thread.sleep(100);
                    sim2ndLeftClick();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    private void useClicks() {


        Widget w = client.getWidget(WidgetInfo.MINIMAP_QUICK_PRAYER_ORB);
        if (w == null) {
            return;
        }
        Rectangle r;
        if (config.stretchMode()) {

            Dimension stretched = client.getStretchedDimensions();

            Dimension real = client.getRealDimensions();

            double scaleX = (stretched.width / real.getWidth());
            double scaleY = (stretched.height / real.getHeight());

            r = new Rectangle((int) (w.getBounds().getX() * scaleX), (int) (w.getBounds().getY() * scaleY), (int) (w.getBounds().getWidth() * scaleX), (int) (w.getBounds().getHeight() * scaleY));
        } else {
            r = w.getBounds();
        }
        if (r != null) {
            executorService.submit(() ->
            {
                clickRectangle(r);
            });
        }


    }

    private void simLeftClick() {
        clientThread.invokeLater(() ->
                client.invokeMenuAction("Activate", "Quick-prayers", 1, 57, -1, WidgetInfo.MINIMAP_QUICK_PRAYER_ORB.getId()));

    }

    private void sim2ndLeftClick() {
        clientThread.invokeLater(() ->
                client.invokeMenuAction("Deactivate", "Quick-prayers", 1, 57, -1, WidgetInfo.MINIMAP_QUICK_PRAYER_ORB.getId()));

    }


    private void leftClickAttack(NPC npc) {
        if (npc == null) {
            return;
        }
        if (npc.getConvexHull() == null) {
            return;
        }
        Rectangle r;

        if (config.stretchMode()) {
            Dimension stretched = client.getStretchedDimensions();

            Dimension real = client.getRealDimensions();

            double scaleX = (stretched.width / real.getWidth());
            double scaleY = (stretched.height / real.getHeight());

            r = new Rectangle((int) (npc.getConvexHull().getBounds().getX() * scaleX), (int) (npc.getConvexHull().getBounds().getY() * scaleY), (int) (npc.getConvexHull().getBounds().getWidth() * scaleX), (int) (npc.getConvexHull().getBounds().getHeight() * scaleY));
        } else {
            r = npc.getConvexHull().getBounds();
        }
        if (r != null) {
            executorService.submit(() ->
            {
                clickRectangle(r);
            });
        }
    }

    private void clickRectangle(Rectangle rectangle) {

        Point cp = getClickPoint(rectangle);
        if (cp.getX() >= -1)
            leftClick(cp.getX(), cp.getY());


    }

    private void leftClick(int x, int y) {

        if (client.getMouseCanvasPosition().getX() != x || client.getMouseCanvasPosition().getY() != y) {
            MouseEvent mouseMoved = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, x, y, 0, false);
            client.getCanvas().dispatchEvent(mouseMoved);
            delay(50, 55);
        }

        MouseEvent mousePressed = new MouseEvent(
                client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                0, x, y, 1, false, MouseEvent.BUTTON1);
        client.getCanvas().dispatchEvent(mousePressed);

        MouseEvent mouseReleased = new MouseEvent(
                client.getCanvas(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                0, x, y, 1, false, MouseEvent.BUTTON1);
        client.getCanvas().dispatchEvent(mouseReleased);
    }

    private void moveMouse(int x, int y) {

        MouseEvent mouseMoved = new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, x, y, 0, false);
        client.getCanvas().dispatchEvent(mouseMoved);

    }

    private Point getClickPoint(Rectangle rect) {
        int rand = (Math.random() <= 0.5) ? 1 : 2;
        int x = (int) (rect.getX() + (rand * 3) + rect.getWidth() / 2);
        int y = (int) (rect.getY() + (rand * 3) + rect.getHeight() / 2);

        return new Point(x, y);
    }

    private void delay(int minDelay, int maxDelay) {
        delay(getRandomIntBetweenRange(minDelay, maxDelay));
    }

    private int getRandomIntBetweenRange(int min, int max) {
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }

    private static void delay(int ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static int randomDelay(int min, int max) {
        Random rand = new Random();
        return rand.nextInt(max - min + 1) + min;
    }

    public Map<Actor, Integer> getNpctoPray() {
        return npctoPray;
    }

    public boolean isToggleFlick() {
        return toggleFlick;
    }


}
