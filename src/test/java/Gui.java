import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

/**
 * Drives the program as a person does: finds buttons by their icon's file name, clicks them, and
 * answers the file choosers and option panes they open. Also makes the sample PDFs.
 */
class Gui {

	static final long WAIT = 20000;

	/** Waits until the supplier gives a value other than null or false, and returns it. */
	static <T> T await(String what, Supplier<T> probe) {
		long end = System.currentTimeMillis() + WAIT;
		while (System.currentTimeMillis() < end) {
			T value = onEdt(probe);
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			pause(50);
		}
		throw new AssertionError("timed out waiting for " + what);
	}

	static <T> T onEdt(Supplier<T> probe) {
		if (SwingUtilities.isEventDispatchThread()) {
			return probe.get();
		}
		List<T> box = new ArrayList<T>();
		try {
			SwingUtilities.invokeAndWait(() -> box.add(probe.get()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return box.get(0);
	}

	static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static <T extends Component> List<T> all(Container root, Class<T> type, Predicate<T> test) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && test.test(type.cast(c))) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(all((Container) c, type, test));
			}
		}
		return found;
	}

	/** The showing window of this class. */
	static <T extends Window> T window(Class<T> type) {
		return await("a " + type.getSimpleName(), () -> {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					return type.cast(w);
				}
			}
			return null;
		});
	}

	/** The showing button whose icon was loaded from a file of this name. */
	static AbstractButton button(Container root, String icon) {
		return await("a button " + icon, () -> {
			List<AbstractButton> found = all(root, AbstractButton.class, b -> b.isShowing()
					&& b.getIcon() instanceof ImageIcon
					&& String.valueOf(((ImageIcon) b.getIcon()).getDescription()).endsWith("/" + icon));
			return found.isEmpty() ? null : found.get(0);
		});
	}

	/** The button, radio or check box with this text. */
	static AbstractButton named(Container root, String text) {
		return all(root, AbstractButton.class, b -> text.equals(b.getText())).get(0);
	}

	/** The texts of the showing labels. */
	static List<String> texts(Container root) {
		List<String> texts = new ArrayList<String>();
		for (JLabel label : onEdt(() -> all(root, JLabel.class, l -> l.isShowing()))) {
			texts.add(label.getText());
		}
		return texts;
	}

	/** The showing label whose text starts with this, once it shows. */
	static JLabel label(Container root, String start) {
		return await("a label " + start, () -> {
			List<JLabel> found = all(root, JLabel.class, l -> l.isShowing() && String.valueOf(l.getText()).startsWith(start));
			return found.isEmpty() ? null : found.get(0);
		});
	}

	/** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
	static void click(AbstractButton b) {
		SwingUtilities.invokeLater(() -> b.doClick(0));
	}

	static void click(Container root, String icon) {
		click(button(root, icon));
	}

	/** Clicks a component that listens for the mouse, as a label does. */
	static void click(Component c) {
		SwingUtilities.invokeLater(() -> c.dispatchEvent(
				new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
	}

	/** Picks these files in the open file chooser. */
	static void choose(File... files) {
		JFileChooser fc = await("a file chooser", () -> {
			for (Window w : Window.getWindows()) {
				List<JFileChooser> found = all(w, JFileChooser.class, c -> c.isShowing());
				if (!found.isEmpty()) {
					return found.get(0);
				}
			}
			return null;
		});
		onEdt(() -> {
			fc.setSelectedFiles(files);
			fc.approveSelection();
			return true;
		});
	}

	/** Picks the folder to save in with Path, and gives the timestamped folder that the program makes in it. */
	static File path(Container window, File dir) {
		click(window, "path-btn.png");
		choose(dir);
		return await("the save folder", () -> {
			File[] made = dir.listFiles(File::isDirectory);
			return made.length == 1 ? made[0] : null;
		});
	}

	/** The showing option pane whose message, or first label of it, contains this text. */
	static JOptionPane pane(String text) {
		return await("a message with \"" + text + "\"", () -> {
			for (Window w : Window.getWindows()) {
				for (JOptionPane pane : all(w, JOptionPane.class, p -> p.isShowing())) {
					Object message = pane.getMessage();
					if (message instanceof Container) {
						message = all((Container) message, JLabel.class, l -> true).get(0).getText();
					}
					if (String.valueOf(message).contains(text)) {
						return pane;
					}
				}
			}
			return null;
		});
	}

	/**
	 * Answers the option pane that shows this text with the value: the text of an option, or a
	 * JOptionPane constant such as YES_OPTION.
	 */
	static void reply(String text, Object value) {
		JOptionPane pane = pane(text);
		onEdt(() -> {
			pane.setValue(value);
			return true;
		});
		await("the dialog to close", () -> !pane.isShowing());
	}

	/** Waits for the message with this text and closes it with OK. */
	static void expect(String text) {
		reply(text, "OK");
	}

	/** Types the password at the prompt for this file and presses OK. */
	static void password(File file, String text) {
		JOptionPane pane = pane("Enter a password of " + file.getName());
		onEdt(() -> {
			all(pane, JPasswordField.class, f -> true).get(0).setText(text);
			return true;
		});
		reply("Enter a password of " + file.getName(), "OK");
	}

	/** What the desktop stand-in (stubs/desktop-stand-in) has recorded so far, one target a line. */
	static List<String> recorded() {
		String log = System.getenv("DESKTOP_STAND_IN_LOG");
		File file = new File(log == null ? "/tmp/desktop-stand-in.log" : log);
		try {
			return file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Waits until the desktop stand-in, past its first lines, records this URL or path. */
	static void opened(int after, String target) {
		await("the desktop to open " + target, () -> {
			List<String> lines = recorded();
			return lines.size() > after && lines.subList(after, lines.size()).contains(target);
		});
	}

	/** The files that this process holds open, as Linux lists them. */
	static List<String> openFiles() throws IOException {
		List<String> open = new ArrayList<String>();
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				open.add(Files.readSymbolicLink(fd.toPath()).toString());
			} catch (IOException closedMeanwhile) {
			}
		}
		return open;
	}

	static void closeAll() {
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
			return true;
		});
	}

	/**
	 * Writes a PDF whose page k reads "Page k says" and the tail, in an embedded TrueType font, and
	 * shows one image of its own colour; with a password, the file is encrypted with it.
	 */
	static File pdf(File file, int pages, String tail, String password) throws Exception {
		try (PDDocument doc = new PDDocument()) {
			doc.getDocumentInformation().setTitle("Sample");
			doc.getDocumentInformation().setAuthor("Northwind");
			PDType0Font font = PDType0Font.load(doc,
					PDDocument.class.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf"));
			for (int k = 1; k <= pages; k++) {
				PDPage page = new PDPage();
				doc.addPage(page);
				BufferedImage picture = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
				for (int x = 0; x < 40; x++) {
					for (int y = 0; y < 30; y++) {
						picture.setRGB(x, y, 0x203040 * k);
					}
				}
				try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
					content.beginText();
					content.setFont(font, 12);
					content.newLineAtOffset(72, 700);
					content.showText("Page " + k + " says" + tail);
					content.endText();
					content.drawImage(LosslessFactory.createFromImage(doc, picture), 72, 500);
				}
			}
			if (password != null) {
				doc.protect(new StandardProtectionPolicy("owner-" + password, password, new AccessPermission()));
			}
			doc.save(file);
		}
		return file;
	}
}
