/*
 * Collects JSON text, three format strings and a checkbox in a modal dialog. The caller builds it
 * and calls showDialog, which blocks until OK, Cancel or the window's close box ends it. The
 * caller then checks isOkay before reading the public fields. Only OK sets the flag; every other
 * way out leaves it false.
 */
package org.obdelor.objectflow.plugin;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jetbrains.mps.project.MPSProject;

/**
 * Modal dialog taking the JSON text and the formats its dates and decimals are written in. Empty
 * formats stand for ISO dates and plain decimals.
 */
public class JSONImportDialog extends JDialog {
  public final JTextArea myText = new JTextArea(25, 100);
  public final JTextField dateTimeFormat = new JTextField();
  public final JTextField localDateFormat = new JTextField();
  public final JTextField bigDeciFormat = new JTextField();
  public final JCheckBox allEncompassing = new JCheckBox("DTOs of lists take the fields of all entries");
  /**
   * Written only by the OK listener and never reset, so one instance answers for a single showing.
   */
  private boolean myOkay;

  public JSONImportDialog(MPSProject project, String title) {
    super((java.awt.Frame) null, title, true);
    // Two-column grid: each label sits left of its field. The checkbox takes a cell of its own, so
    // with seven components the last row has one empty cell.
    JPanel formats = new JPanel(new GridLayout(0, 2));
    formats.add(new JLabel("date/time format"));
    formats.add(dateTimeFormat);
    formats.add(new JLabel("local date format"));
    formats.add(localDateFormat);
    formats.add(new JLabel("decimal format"));
    formats.add(bigDeciFormat);
    formats.add(allEncompassing);
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> {
      // The flag is set before dispose so it already holds when showDialog returns to the caller.
      myOkay = true;
      dispose();
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(e -> dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    JPanel south = new JPanel(new BorderLayout());
    south.add(formats, BorderLayout.CENTER);
    south.add(buttons, BorderLayout.SOUTH);
    getContentPane().add(new JScrollPane(myText), BorderLayout.CENTER);
    getContentPane().add(south, BorderLayout.SOUTH);
  }

  /**
   * Blocks because the dialog is modal; isOkay and the fields are meant to be read after this
   * returns.
   */
  public void showDialog() {
    pack();
    setLocationRelativeTo(null);
    setVisible(true);
  }

  /**
   * True once the dialog was closed with OK.
   */
  public boolean isOkay() {
    return myOkay;
  }
}
