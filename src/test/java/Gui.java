import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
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

	/** The showing frame with this title. */
	static JFrame frame(String title) {
		return await("frame " + title, () -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JFrame && w.isShowing() && title.equals(((JFrame) w).getTitle())) {
					return (JFrame) w;
				}
			}
			return null;
		});
	}

	/** The button whose icon was loaded from a file of this name. */
	static AbstractButton button(Container root, String icon) {
		List<AbstractButton> found = all(root, AbstractButton.class, b -> b.getIcon() instanceof ImageIcon
				&& String.valueOf(((ImageIcon) b.getIcon()).getDescription()).endsWith("/" + icon));
		if (found.isEmpty()) {
			throw new AssertionError("no button " + icon);
		}
		return found.get(0);
	}

	/** The button, radio or check box with this text. */
	static AbstractButton named(Container root, String text) {
		return all(root, AbstractButton.class, b -> text.equals(b.getText())).get(0);
	}

	/** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
	static void click(AbstractButton b) {
		SwingUtilities.invokeLater(() -> b.doClick(0));
	}

	static void click(Container root, String icon) {
		click(button(root, icon));
	}

	/** The showing dialog that holds a component of this type. */
	static <T extends Component> T dialogWith(Class<T> type) {
		return await("a dialog with " + type.getSimpleName(), () -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					List<T> found = all(((JDialog) w).getContentPane(), type, x -> true);
					if (!found.isEmpty()) {
						return found.get(0);
					}
				}
			}
			return null;
		});
	}

	/** Picks these files in the open file chooser. */
	static void choose(File... files) {
		JFileChooser fc = dialogWith(JFileChooser.class);
		onEdt(() -> {
			if (files.length > 1) {
				fc.setSelectedFiles(files);
			} else {
				fc.setSelectedFile(files[0]);
			}
			fc.approveSelection();
			return true;
		});
	}

	/** The message of the option pane now showing; a password prompt gives its label. */
	static String message() {
		JOptionPane pane = dialogWith(JOptionPane.class);
		Object message = pane.getMessage();
		if (message instanceof Container) {
			return all((Container) message, JLabel.class, l -> true).get(0).getText();
		}
		return String.valueOf(message);
	}

	/** Answers the option pane now showing with this value: an option's text or a JOptionPane constant. */
	static void answer(Object value) {
		JOptionPane pane = dialogWith(JOptionPane.class);
		onEdt(() -> {
			pane.setValue(value);
			return true;
		});
		await("the dialog to close", () -> !pane.isShowing());
	}

	/** Types a password at the prompt now showing and presses OK. */
	static void password(String text) {
		JPasswordField field = dialogWith(JPasswordField.class);
		onEdt(() -> {
			field.setText(text);
			return true;
		});
		answer("OK");
	}

	/** Checks that the message now showing contains this text, and closes it. */
	static void expect(String text) {
		String shown = message();
		if (!shown.contains(text)) {
			throw new AssertionError("expected a message with \"" + text + "\" but was \"" + shown + "\"");
		}
		answer("OK");
	}

	/** The lines that the desktop stand-in (stubs/desktop-stand-in) has recorded so far. */
	static List<String> opened() throws Exception {
		String log = System.getenv("DESKTOP_STAND_IN_LOG");
		File file = new File(log == null ? "/tmp/desktop-stand-in.log" : log);
		return file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>();
	}

	static Object field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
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
